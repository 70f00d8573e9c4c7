# The lint helper that PythonProcess starts with an interpreter: after a first line it reads the path of a
# Python file a line on standard input and answers "LINE:COLUMN:MESSAGE" for each syntax error found,
# then an empty line.
import sys

sys.stdout.write("python_lint_process ready\n")
sys.stdout.flush()
for request in iter(sys.stdin.readline, ""):
    path = request.strip()
    try:
        with open(path) as source:
            compile(source.read(), path, "exec")
    except SyntaxError as e:
        sys.stdout.write("%d:%d:%s\n" % (e.lineno or 0, e.offset or 0, e.msg))
    except (IOError, OSError) as e:
        sys.stdout.write("0:0:%s\n" % e)
    sys.stdout.write("\n")
    sys.stdout.flush()
